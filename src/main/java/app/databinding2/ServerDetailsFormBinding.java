/*
 * Holds the views of a server-details login form and exposes them under the names that screens
 * use. The constructor keeps sixteen views and registers three observed fields with
 * ViewDataBinding. The getters are aliases, and several point at the same view. setViewModel
 * stores a HomeViewModel and attaches watchers, so typing in the user and password fields pushes
 * text into that model's filters.
 */
package app.databinding2;

import android.view.View;
import app.util.AppUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.iptv.home.HomeViewModel;
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ServerDetailsFormBinding extends ViewDataBinding {

    public final TextInputEditText hostInput;
    public final ImageView hostIcon;
    public final MaterialCardView hostCard;
    public final TextView hostLabel;
    public final ImageView portIcon;
    public final ImageView clearIcon;
    public final MaterialCardView portCard;
    public final MaterialCardView saveCard;
    public final LinearLayout buttonRow;
    public final EditText nameField;
    public final EditText usernameField;
    public final EditText passwordField;
    public final ImageView visibilityIcon;
    public final TextInputEditText urlInput;
    public final TextView urlLabel;
    public final TextInputEditText codeInput;
    /**
     * Public data holders with no setter here; only serverFormModel is assigned, by setViewModel.
     */
    public ServerDetailsDataModel serverDetails;
    public HomeViewModel serverFormModel;

    /**
     * The sixteen view parameters are stored in the order given, so callers must pass them in
     * exactly this sequence.
     */
    public ServerDetailsFormBinding(DataBindingComponent bindingComponent, View view, TextInputEditText hostInput, ImageView hostIcon, MaterialCardView hostCard, TextView hostLabel, ImageView portIcon, ImageView clearIcon, MaterialCardView portCard, MaterialCardView saveCard, LinearLayout buttonRow, EditText nameField, EditText usernameField, EditText passwordField, ImageView visibilityIcon, TextInputEditText urlInput, TextView urlLabel, TextInputEditText codeInput) {
        // Three observed fields, where the other abstract bindings in this package have none.
        super(bindingComponent, view, 3);
        this.hostInput = hostInput;
        this.hostIcon = hostIcon;
        this.hostCard = hostCard;
        this.hostLabel = hostLabel;
        this.portIcon = portIcon;
        this.clearIcon = clearIcon;
        this.portCard = portCard;
        this.saveCard = saveCard;
        this.buttonRow = buttonRow;
        this.nameField = nameField;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.visibilityIcon = visibilityIcon;
        this.urlInput = urlInput;
        this.urlLabel = urlLabel;
        this.codeInput = codeInput;
    }

    // The names the screens and their actions give these views.
    public MaterialCardView getBtnLogin() {
        // getLoginButton returns this same card, so both names refer to one view.
        return saveCard;
    }

    public MaterialCardView getLoginButton() {
        return saveCard;
    }

    public EditText getEditPassword() {
        return passwordField;
    }

    public ImageView getBtnPaste() {
        // Aliases do not follow the field names: the paste button is clearIcon, the QR button is
        // portIcon, the offers button is hostIcon and the contact button is visibilityIcon.
        return clearIcon;
    }

    public ImageView getBtnScanQr() {
        return portIcon;
    }

    public MaterialCardView getBtnUserList() {
        // getBtnSubscribeNow returns this same portCard, so the user-list and subscribe actions
        // share one view.
        return portCard;
    }

    public ImageView getBtnOffers() {
        return hostIcon;
    }

    public ImageView getBtnContact() {
        return visibilityIcon;
    }

    public LinearLayout getAccentView() {
        // getLinksRow returns this same buttonRow.
        return buttonRow;
    }

    public MaterialCardView getBtnSubscribeNow() {
        return portCard;
    }

    public TextView getLinksLabel() {
        return urlLabel;
    }

    public MaterialCardView getHostRow() {
        return hostCard;
    }

    public LinearLayout getLinksRow() {
        return buttonRow;
    }

    public TextInputEditText getPasteHost() {
        return hostInput;
    }

    public TextInputEditText getPasteUrl() {
        return urlInput;
    }

    public void setViewModel(HomeViewModel viewModel) {
        // viewModel must be non-null, because each watcher dereferences it on every text change.
        // Calling this again stores the new model and registers another pair of watchers.
        serverFormModel = viewModel;
        // The layout's two-way bindings: the user and password fields write the view model's filters.
        AppUtils.bindTextWatcher(usernameField, () -> viewModel.getNameFilter().setValue(usernameField.getText().toString()));
        AppUtils.bindTextWatcher(passwordField, () -> viewModel.getCategoryFilter().setValue(passwordField.getText().toString()));
    }
}
