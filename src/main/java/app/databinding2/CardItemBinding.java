/*
 * Abstract data binding that holds a card layout's views as final fields, so callers reach the
 * card, its image and its two text views without looking them up.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardItemBinding extends ViewDataBinding
{
	public final CardView cardView;
	public final ImageView imageView;
	public final TextView subtitleText;
	public final TextView titleText;
	public static final int defaultFlag = 0;

	public CardItemBinding(DataBindingComponent bindingComponent, View view, CardView cardView, ImageView imageView, TextView titleText, TextView subtitleText)
	{
		// Zero local observable fields; the arguments arrive title before subtitle, unlike the
		// field order.
		super(bindingComponent, view, 0);
		this.cardView = cardView;
		this.imageView = imageView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

}
