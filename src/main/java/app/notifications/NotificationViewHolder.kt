package app.notifications

/** The notification row's holder, under the name the click dispatcher imports. */
typealias NotificationViewHolder = NotificationHolder
