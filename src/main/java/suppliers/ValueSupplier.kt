package suppliers

/** The merged value supplier (app.dispatch2.ValueSupplier) under the name the multi-screen player imports. */
typealias ValueSupplier = app.dispatch2.ValueSupplier
