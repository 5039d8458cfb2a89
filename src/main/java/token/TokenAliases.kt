package token

/** The outcome of a token task: the app's TaskResult, the answer or the error the call ended with. */
typealias TaskResult<T> = app.TaskResult<T>

/** An item a token call sends in its params.data: the model's AccountParser. */
typealias AccountParser = model.AccountParser
