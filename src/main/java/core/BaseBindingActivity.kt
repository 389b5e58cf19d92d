package core

import androidx.databinding.ViewDataBinding

/** The data-binding base under the name the TV settings screen gives it (its binding is cast where used). */
typealias BaseBindingActivity = app.ui2.BaseActivity<ViewDataBinding>
