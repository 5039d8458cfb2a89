package o

/** The app's ApiResult under the name this package gives it. */
typealias ApiResult<T> = app.ApiResult<T>
