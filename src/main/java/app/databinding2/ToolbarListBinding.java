/*
 * Binds a list screen with an included title toolbar: the constructor maps six slots and links the
 * toolbar binding as a child. invalidateAll(), hasPendingBindings(), setLifecycleOwner() and
 * executeBindings() each handle this binding's flags and then pass on to the toolbar.
 * onFieldChange() is the one place where a change from the toolbar raises a flag.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ToolbarListBinding extends BaseToolbarBinding
{
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIndexMap;
	public long dirtyFlags;

	public ToolbarListBinding(View view)
	{
		// Six slots: slot 0 a ConstraintLayout, slot 1 a LinearLayout, slot 2 the toolbar include,
		// and slots 3 to 5 views found by id.
		this(view, mapBindings(null, view, 6, includes, viewIndexMap));
	}

	// bindings holds the views found by id and the included layout
	private ToolbarListBinding(View view, Object[] bindings)
	{
		super(null, view, (ImageView)bindings[3], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (BaseItemBinding)bindings[2], (TextView)bindings[5]);
		// All bits are set until invalidateAll() below narrows the value to 2.
		dirtyFlags = -1L;
		contentLayout.setTag(null);
		((LinearLayout)bindings[1]).setTag(null);
		// Linked only when the include yielded a binding.
		if(toolbar != null)
			setContainedBinding(toolbar);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			// Bit value 2 marks a full refresh. Bit value 1 is set separately by onFieldChange() when the
			// toolbar reports field 0.
			dirtyFlags = 2L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(dirtyFlags != 0L)
				return true;
		}
		if(toolbar.hasPendingBindings())
			return true;
		else
			return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId)
	{
		// Only the pair local field 0 (the toolbar) with field id 0 counts; any other pair returns
		// false and leaves the flags as they are.
		switch(localFieldId)
		{
		default:
			return false;

		case 0:
			BaseItemBinding toolbarBinding = (BaseItemBinding)obj;
			if(fieldId == 0)
			{
				synchronized(this)
				{
					// OR keeps a pending full refresh: 2 | 1 gives 3.
					dirtyFlags |= 1L;
				}
				return true;
			} else
			{
				return false;
			}
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected final void executeBindings()
	{
		synchronized(this)
		{
			// Both bits drop to 0 before the toolbar's own bindings run.
			dirtyFlags = 0L;
		}
		executeBindingsOn(toolbar);
	}

	static 
	{
		includes = new ViewDataBinding.IncludedLayouts(6);
		includes.setIncludes(1, new String[] {
			"common_title_toolbar"
		}, new int[] {
			2
		}, new int[] {
			2131624046
		});
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(2131428358, 3);
		viewIndexMap.put(2131428715, 4);
		viewIndexMap.put(2131429126, 5);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
