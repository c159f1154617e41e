package feedback

/** The clipboard reader's callback: told the clip's time and text, or (0, "") when there is none. */
typealias ClipboardResultCallback = ResultCallback
