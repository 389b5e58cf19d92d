/*
 * Abstract binding base for a media player control bar: it holds final references to the
 * play/pause, previous, next, rewind, forward and fullscreen buttons, a Media3 DefaultTimeBar and
 * their constraint layout, all passed in by a subclass.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

public abstract class BasePlayerControlsBinding extends ViewDataBinding {
   public final ImageView playPauseButton;
   public final ImageView nextButton;
   public final ImageView fullscreenButton;
   public final ConstraintLayout controlsLayout;
   public final ImageView rewindButton;
   public final DefaultTimeBar timeBar;
   public final ImageView previousButton;
   public final ImageView forwardButton;

   /**
    * The parameters come in a different order from the field declarations, so a subclass must
    * follow this signature rather than the field list; six of them are ImageViews the compiler
    * cannot tell apart.
    */
   public BasePlayerControlsBinding(DataBindingComponent component, View root, ImageView rewindButton, ImageView forwardButton, ConstraintLayout controlsLayout, ImageView previousButton, ImageView nextButton, ImageView fullscreenButton, DefaultTimeBar timeBar, ImageView playPauseButton) {
      super(component, root, 0);
      this.rewindButton = rewindButton;
      this.forwardButton = forwardButton;
      this.controlsLayout = controlsLayout;
      this.previousButton = previousButton;
      this.nextButton = nextButton;
      this.fullscreenButton = fullscreenButton;
      this.timeBar = timeBar;
      this.playPauseButton = playPauseButton;
   }
}
