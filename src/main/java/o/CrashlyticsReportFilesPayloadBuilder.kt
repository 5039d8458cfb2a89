package o

import androidx.fragment.app.Fragment

/**
 * The contact screen's fragment, as the bindings of its layouts are given it
 * (HeaderContentBinding.setViewModel).
 */
open class CrashlyticsReportFilesPayloadBuilder : Fragment()
