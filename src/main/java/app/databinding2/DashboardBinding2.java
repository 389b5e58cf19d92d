/*
 * Abstract holder for a layout of twenty MaterialCardView tiles, eleven ImageView icons, eight
 * TextViews, a root ConstraintLayout and a nested BaseItemBinding. All of these fields are final
 * and filled once by the constructor. The class has no binding logic of its own. A concrete
 * subclass must therefore supply executeBindings(), hasPendingBindings(), invalidateAll(),
 * onFieldChange() and setVariable(), which ViewDataBinding leaves abstract, and must pass the
 * views in constructor order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DashboardBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardAccount;

    @NonNull
    public final MaterialCardView cardCatchup;

    @NonNull
    public final MaterialCardView cardDownloads;

    @NonNull
    public final MaterialCardView cardFavorites;

    @NonNull
    public final MaterialCardView cardGenres;

    @NonNull
    public final MaterialCardView cardGuide;

    @NonNull
    public final MaterialCardView cardHistory;

    @NonNull
    public final MaterialCardView cardInfo;

    @NonNull
    public final MaterialCardView cardLive;

    @NonNull
    public final MaterialCardView cardLogout;

    @NonNull
    public final MaterialCardView cardMovies;

    @NonNull
    public final MaterialCardView cardParental;

    @NonNull
    public final MaterialCardView cardProfiles;

    @NonNull
    public final MaterialCardView cardRecent;

    @NonNull
    public final MaterialCardView cardReminders;

    @NonNull
    public final MaterialCardView cardSearch;

    @NonNull
    public final MaterialCardView cardSeries;

    @NonNull
    public final MaterialCardView cardSettings;

    @NonNull
    public final MaterialCardView cardSupport;

    @NonNull
    public final MaterialCardView cardTrailers;

    @NonNull
    public final ImageView iconCatchup;

    @NonNull
    public final ImageView iconFavorites;

    @NonNull
    public final ImageView iconGenres;

    @NonNull
    public final ImageView iconHistory;

    @NonNull
    public final ImageView iconLive;

    @NonNull
    public final ImageView iconMovies;

    @NonNull
    public final ImageView iconRecent;

    @NonNull
    public final ImageView iconSearch;

    @NonNull
    public final ImageView iconSeries;

    @NonNull
    public final ImageView iconSettings;

    @NonNull
    public final ImageView iconTrailers;

    @NonNull
    public final TextView planText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView nameText;

    /**
     * Holds another binding rather than a view, so that binding's own views are reached through
     * it, not through fields of this class.
     */
    @NonNull
    public final BaseItemBinding viewModel;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Cards, icons and texts are interleaved in the parameter list, and each argument goes
     * straight to the field of the same name. A caller that swaps two arguments of the same type
     * still compiles but binds the wrong view; for example, swapping cardMovies and cardSeries
     * would make each field point at the other tile.
     */
    public DashboardBinding2(DataBindingComponent bindingComponent, View root, MaterialCardView cardMovies, MaterialCardView cardSeries, MaterialCardView cardLive, MaterialCardView cardRecent, MaterialCardView cardFavorites, MaterialCardView cardSettings, MaterialCardView cardHistory, MaterialCardView cardSearch, MaterialCardView cardTrailers, MaterialCardView cardGenres, MaterialCardView cardCatchup, ImageView iconMovies, MaterialCardView cardAccount, ImageView iconSeries, MaterialCardView cardGuide, ImageView iconLive, MaterialCardView cardReminders, ImageView iconRecent, MaterialCardView cardDownloads, MaterialCardView cardProfiles, ImageView iconFavorites, MaterialCardView cardParental, ImageView iconSettings, MaterialCardView cardSupport, ImageView iconHistory, MaterialCardView cardInfo, ImageView iconSearch, MaterialCardView cardLogout, ImageView iconTrailers, ImageView iconGenres, ImageView iconCatchup, ConstraintLayout rootLayout, BaseItemBinding viewModel, TextView titleText, TextView subtitleText, TextView statusText, TextView expiryText, TextView nameText, TextView emailText, TextView planText, TextView footerText) {
        // The local field count 1 tells ViewDataBinding to keep one slot for an observed object.
        // What a change in that slot does is decided by the subclass's onFieldChange().
        super(bindingComponent, root, 1);
        this.cardMovies = cardMovies;
        this.cardSeries = cardSeries;
        this.cardLive = cardLive;
        this.cardRecent = cardRecent;
        this.cardFavorites = cardFavorites;
        this.cardSettings = cardSettings;
        this.cardHistory = cardHistory;
        this.cardSearch = cardSearch;
        this.cardTrailers = cardTrailers;
        this.cardGenres = cardGenres;
        this.cardCatchup = cardCatchup;
        this.iconMovies = iconMovies;
        this.cardAccount = cardAccount;
        this.iconSeries = iconSeries;
        this.cardGuide = cardGuide;
        this.iconLive = iconLive;
        this.cardReminders = cardReminders;
        this.iconRecent = iconRecent;
        this.cardDownloads = cardDownloads;
        this.cardProfiles = cardProfiles;
        this.iconFavorites = iconFavorites;
        this.cardParental = cardParental;
        this.iconSettings = iconSettings;
        this.cardSupport = cardSupport;
        this.iconHistory = iconHistory;
        this.cardInfo = cardInfo;
        this.iconSearch = iconSearch;
        this.cardLogout = cardLogout;
        this.iconTrailers = iconTrailers;
        this.iconGenres = iconGenres;
        this.iconCatchup = iconCatchup;
        this.rootLayout = rootLayout;
        this.viewModel = viewModel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.expiryText = expiryText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.planText = planText;
        this.footerText = footerText;
    }
}
