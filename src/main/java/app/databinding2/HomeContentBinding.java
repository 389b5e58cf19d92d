/*
 * Binds the home screen layout: the constructor maps 69 slots from the view tree, hands most views
 * to the superclass, and keeps ten included header bindings as fields. Each header is linked to
 * this binding with setContainedBinding(). invalidateAll(), hasPendingBindings(),
 * setLifecycleOwner() and executeBindings() each handle this binding's own dirty flag first and
 * then fan out to the ten headers. No layout variables or observable fields are bound, so
 * executeBindings() only clears the flag and runs the headers' own bindings.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeContentBinding extends ContentBinding
{
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIndexMap;
	/**
	 * Set to 1 by invalidateAll() and back to 0 by executeBindings(), both under the lock on this.
	 */
	public long dirtyFlags;
	/**
	 * Header bindings from the included item_headers layouts; headers0 sits in slot 20 and
	 * headers1 to headers9 in slots 11 to 19.
	 */
	public final CardItemBinding3 headers0;
	public final CardItemBinding3 headers1;
	public final CardItemBinding3 headers2;
	public final CardItemBinding3 headers3;
	public final CardItemBinding3 headers4;
	public final CardItemBinding3 headers5;
	public final CardItemBinding3 headers6;
	public final CardItemBinding3 headers7;
	public final CardItemBinding3 headers8;
	public final CardItemBinding3 headers9;

	public HomeContentBinding(View view)
	{
		// mapBindings() walks the view tree once and fills a 69-slot array using the include table
		// and the id-to-slot map built in the static block.
		this(view, mapBindings(null, view, 69, includes, viewIndexMap));
	}

	// bindings holds the views found by id and the included layouts
	private HomeContentBinding(View view, Object[] bindings)
	{
		// Slot numbers here must match the static tables: slots 21 to 68 come from viewIndexMap
		// and slots 11 to 20 from the includes, and a cast throws ClassCastException if a view of
		// another type lands in a slot.
		super(null, view, (ConstraintLayout)bindings[63], (TextView)bindings[34], (TextView)bindings[54], (TextView)bindings[58], (TextView)bindings[50], (TextView)bindings[46], (TextView)bindings[42], (TextView)bindings[38], (ConstraintLayout)bindings[65], (ImageView)bindings[25], (ConstraintLayout)bindings[67], (ImageView)bindings[24], (ConstraintLayout)bindings[3], (LinearLayout)bindings[32], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[8], (LinearLayout)bindings[52], (ConstraintLayout)bindings[9], (LinearLayout)bindings[56], (ImageView)bindings[64], (ImageView)bindings[66], (RoundedImageView)bindings[23], (ImageView)bindings[68], (RoundedImageView)bindings[22], (ConstraintLayout)bindings[7], (LinearLayout)bindings[48], (ConstraintLayout)bindings[6], (LinearLayout)bindings[44], (RecyclerView)bindings[35], (RecyclerView)bindings[55], (RecyclerView)bindings[59], (RecyclerView)bindings[51], (RecyclerView)bindings[47], (RecyclerView)bindings[29], (RecyclerView)bindings[31], (RecyclerView)bindings[43], (RecyclerView)bindings[39], (SwipeRefreshLayout)bindings[21], (LinearLayout)bindings[28], (LinearLayout)bindings[30], (TextView)bindings[62], (TextView)bindings[27], (ConstraintLayout)bindings[5], (LinearLayout)bindings[40], (ConstraintLayout)bindings[4], (LinearLayout)bindings[36]);
		// -1 starts with every bit set; the invalidateAll() call at the end of the constructor then narrows it
		// to 1.
		dirtyFlags = -1L;
		// Views found through their layout tag have that tag cleared once they are captured.
		section3.setTag(null);
		section0.setTag(null);
		section8.setTag(null);
		section9.setTag(null);
		((ConstraintLayout)bindings[0]).setTag(null);
		((ConstraintLayout)bindings[1]).setTag(null);
		// Parent index 10 in the include table puts its header in slot 20, which is why headers0
		// comes from the highest include slot while headers1 to headers9 use slots 11 to 19 for
		// parent indexes 1 to 9.
		headers0 = (CardItemBinding3) bindings[20];
		// Linking the header makes a rebind it requests go through this binding.
		setContainedBinding(headers0);
		headers1 = (CardItemBinding3) bindings[11];
		setContainedBinding(headers1);
		((ConstraintLayout)bindings[2]).setTag(null);
		headers2 = (CardItemBinding3) bindings[12];
		setContainedBinding(headers2);
		headers3 = (CardItemBinding3) bindings[13];
		setContainedBinding(headers3);
		headers4 = (CardItemBinding3) bindings[14];
		setContainedBinding(headers4);
		headers5 = (CardItemBinding3) bindings[15];
		setContainedBinding(headers5);
		headers6 = (CardItemBinding3) bindings[16];
		setContainedBinding(headers6);
		headers7 = (CardItemBinding3) bindings[17];
		setContainedBinding(headers7);
		headers8 = (CardItemBinding3) bindings[18];
		setContainedBinding(headers8);
		headers9 = (CardItemBinding3) bindings[19];
		setContainedBinding(headers9);
		section7.setTag(null);
		section6.setTag(null);
		section5.setTag(null);
		section4.setTag(null);
		// Stores this binding on the root view so it can be looked up from the view later.
		setRootTag(view);
		// Marks every header dirty as well and schedules the first rebind.
		invalidateAll();
	}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			dirtyFlags = 1L;
		}
		// Each header is marked dirty too, so its own bindings rerun when executeBindings()
		// reaches it.
		headers1.invalidateAll();
		headers2.invalidateAll();
		headers3.invalidateAll();
		headers4.invalidateAll();
		headers5.invalidateAll();
		headers6.invalidateAll();
		headers7.invalidateAll();
		headers8.invalidateAll();
		headers9.invalidateAll();
		// headers0 always comes last, the same order used in hasPendingBindings(), setLifecycleOwner() and executeBindings().
		headers0.invalidateAll();
		// Schedules executeBindings() instead of running it now.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			// Own flag first, under the lock; the headers are then checked outside it, stopping at
			// the first pending one. Example: with only headers5 dirty, this returns true after
			// checking headers1 through headers5.
			if(dirtyFlags != 0L)
				return true;
		}
		if(headers1.hasPendingBindings())
			return true;
		if(headers2.hasPendingBindings())
			return true;
		if(headers3.hasPendingBindings())
			return true;
		if(headers4.hasPendingBindings())
			return true;
		if(headers5.hasPendingBindings())
			return true;
		if(headers6.hasPendingBindings())
			return true;
		if(headers7.hasPendingBindings())
			return true;
		if(headers8.hasPendingBindings())
			return true;
		if(headers9.hasPendingBindings())
			return true;
		if(headers0.hasPendingBindings())
			return true;
		else
			return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int fieldId)
	{
		// No observable local fields are registered, so no change is ever accepted.
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		// Every header gets the same owner as this binding.
		super.setLifecycleOwner(lifecycleOwner);
		headers1.setLifecycleOwner(lifecycleOwner);
		headers2.setLifecycleOwner(lifecycleOwner);
		headers3.setLifecycleOwner(lifecycleOwner);
		headers4.setLifecycleOwner(lifecycleOwner);
		headers5.setLifecycleOwner(lifecycleOwner);
		headers6.setLifecycleOwner(lifecycleOwner);
		headers7.setLifecycleOwner(lifecycleOwner);
		headers8.setLifecycleOwner(lifecycleOwner);
		headers9.setLifecycleOwner(lifecycleOwner);
		headers0.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void executeBindings()
	{
		synchronized(this)
		{
			// The flag is cleared before the headers run, so an invalidation that arrives during
			// the run sets it again rather than being lost.
			dirtyFlags = 0L;
		}
		// Runs each header's own bindings in the same fixed order.
		executeBindingsOn(headers1);
		executeBindingsOn(headers2);
		executeBindingsOn(headers3);
		executeBindingsOn(headers4);
		executeBindingsOn(headers5);
		executeBindingsOn(headers6);
		executeBindingsOn(headers7);
		executeBindingsOn(headers8);
		executeBindingsOn(headers9);
		executeBindingsOn(headers0);
	}

	static 
	{
		// Sized to the same 69 slots that mapBindings() fills.
		includes = new ViewDataBinding.IncludedLayouts(69);
		// Each call reads: inside the view at parent index 1, the include of item_headers goes to
		// slot 11 with the given layout id; parent indexes 1 to 10 repeat this for slots 11 to 20
		// with one shared layout id.
		includes.setIncludes(1, new String[] {
			"item_headers"
		}, new int[] {
			11
		}, new int[] {
			2131624175
		});
		includes.setIncludes(2, new String[] {
			"item_headers"
		}, new int[] {
			12
		}, new int[] {
			2131624175
		});
		includes.setIncludes(3, new String[] {
			"item_headers"
		}, new int[] {
			13
		}, new int[] {
			2131624175
		});
		includes.setIncludes(4, new String[] {
			"item_headers"
		}, new int[] {
			14
		}, new int[] {
			2131624175
		});
		includes.setIncludes(5, new String[] {
			"item_headers"
		}, new int[] {
			15
		}, new int[] {
			2131624175
		});
		includes.setIncludes(6, new String[] {
			"item_headers"
		}, new int[] {
			16
		}, new int[] {
			2131624175
		});
		includes.setIncludes(7, new String[] {
			"item_headers"
		}, new int[] {
			17
		}, new int[] {
			2131624175
		});
		includes.setIncludes(8, new String[] {
			"item_headers"
		}, new int[] {
			18
		}, new int[] {
			2131624175
		});
		includes.setIncludes(9, new String[] {
			"item_headers"
		}, new int[] {
			19
		}, new int[] {
			2131624175
		});
		includes.setIncludes(10, new String[] {
			"item_headers"
		}, new int[] {
			20
		}, new int[] {
			2131624175
		});
		// Pairs 48 view ids with slots 21 through 68, right after the ten include slots.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(2131428916, 21);
		viewIndexMap.put(2131428241, 22);
		viewIndexMap.put(2131428220, 23);
		viewIndexMap.put(2131427732, 24);
		viewIndexMap.put(2131427718, 25);
		viewIndexMap.put(2131428767, 26);
		viewIndexMap.put(2131429150, 27);
		viewIndexMap.put(2131429029, 28);
		viewIndexMap.put(2131428723, 29);
		viewIndexMap.put(2131429030, 30);
		viewIndexMap.put(2131428724, 31);
		viewIndexMap.put(2131427912, 32);
		viewIndexMap.put(2131429095, 33);
		viewIndexMap.put(2131427686, 34);
		viewIndexMap.put(2131428705, 35);
		viewIndexMap.put(2131429227, 36);
		viewIndexMap.put(2131429167, 37);
		viewIndexMap.put(2131427692, 38);
		viewIndexMap.put(2131428728, 39);
		viewIndexMap.put(2131429225, 40);
		viewIndexMap.put(2131429166, 41);
		viewIndexMap.put(2131427691, 42);
		viewIndexMap.put(2131428727, 43);
		viewIndexMap.put(2131428698, 44);
		viewIndexMap.put(2131429138, 45);
		viewIndexMap.put(2131427690, 46);
		viewIndexMap.put(2131428718, 47);
		viewIndexMap.put(2131428696, 48);
		viewIndexMap.put(2131429137, 49);
		viewIndexMap.put(2131427689, 50);
		viewIndexMap.put(2131428717, 51);
		viewIndexMap.put(2131428054, 52);
		viewIndexMap.put(2131429103, 53);
		viewIndexMap.put(2131427687, 54);
		viewIndexMap.put(2131428707, 55);
		viewIndexMap.put(2131428056, 56);
		viewIndexMap.put(2131429104, 57);
		viewIndexMap.put(2131427688, 58);
		viewIndexMap.put(2131428708, 59);
		viewIndexMap.put(2131428044, 60);
		viewIndexMap.put(2131429100, 61);
		viewIndexMap.put(2131429101, 62);
		viewIndexMap.put(2131427677, 63);
		viewIndexMap.put(2131428206, 64);
		viewIndexMap.put(2131427694, 65);
		viewIndexMap.put(2131428212, 66);
		viewIndexMap.put(2131427721, 67);
		viewIndexMap.put(2131428239, 68);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
