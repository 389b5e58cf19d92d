/*
 * Abstract binding holding a row layout's three images and four text views as final fields, with
 * two getters that give the info and extra texts other names.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageTextBinding extends ViewDataBinding
{
	public final ImageView imageLeft;
	public final ImageView imageRight;
	public final RoundedImageView roundedImage;
	public final TextView subtitleText;
	public final TextView titleText;
	public final TextView infoText;
	public final TextView extraText;
	public static final int defaultFlag = 0;

	public ImageTextBinding(DataBindingComponent bindingComponent, View view, ImageView imageLeft, ImageView imageRight, RoundedImageView roundedImage, TextView titleText, TextView subtitleText, TextView infoText, TextView extraText)
	{
		// Zero local observable fields; arguments come title before subtitle, unlike the field
		// order.
		super(bindingComponent, view, 0);
		this.imageLeft = imageLeft;
		this.imageRight = imageRight;
		this.roundedImage = roundedImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.infoText = infoText;
		this.extraText = extraText;
	}

	// The names the episode download rows give these views.
	public TextView getCountText()
	{
		// Same object as infoText; both names reach one view.
		return infoText;
	}

	public TextView getDateText()
	{
		// Same object as extraText.
		return extraText;
	}

}
