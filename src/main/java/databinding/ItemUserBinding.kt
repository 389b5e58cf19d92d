package databinding

/** A saved account's row on the phone account list (item_saved_user_new). */
typealias ItemUserBinding = app.databinding2.ItemSavedUserNewBindingImpl
