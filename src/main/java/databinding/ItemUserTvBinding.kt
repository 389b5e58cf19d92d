package databinding

/** A saved account's row on the TV account list (item_saved_user_tv). */
typealias ItemUserTvBinding = app.databinding2.ItemSavedUserTvBindingImpl
