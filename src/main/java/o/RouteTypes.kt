package o

/** A route of the app by its name: the app's screen destination under the name this code gives it. */
typealias BosniaAndHerzegovinaReferenceParser = app.Destination.Screen

/** A dialog's texts and buttons: the app's DialogConfig under the name this code gives it. */
typealias CrashlyticsReportFilesPayloadFile = app.DialogConfig

/** The help screen: the bank's contacts. */
typealias CrashlyticsReportFilesPayloadFileBuilder = ContactUsActivity

/** The support screen: the bank's contacts. */
typealias EntityTemplate = ContactUsActivity
