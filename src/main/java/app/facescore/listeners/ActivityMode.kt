package app.facescore.listeners

/**
 * How ResultParentActivity was opened: with a new diagnosis (result) or with a saved one from the
 * history (record, intent extra mode 2). Its fragments read it to pick where a Flutter route returns.
 */
enum class ActivityMode {
    result,
    record
}
