package androidx.fragment.app

/**
 * App code under a library package name: the notification list's item listener, kept by the
 * adapter; [kind] tells which list it serves (3: the notifications).
 */
class U_2(val kind: Int)
