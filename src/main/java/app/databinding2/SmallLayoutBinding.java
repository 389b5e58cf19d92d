/*
 * Binding with one dirty bit and no variables: invalidateAll() sets the bit and requests a rebind,
 * while executeBindings() only clears it, so a rebind changes no view.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class SmallLayoutBinding extends BaseFiveViewBinding
{
	public static final SparseIntArray viewIndexMap;
	public long dirtyFlags;

	public SmallLayoutBinding(DataBindingComponent bindingComponent, View root, View aroot)
	{
		// Passes all three arguments straight to the superclass in the same order.
		super(bindingComponent, root, aroot);
	}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			return dirtyFlags != 0L;
		}
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId)
	{
		return false;
	}

	@Override
	protected final void executeBindings()
	{
		synchronized(this)
		{
			// Cleared under the lock so hasPendingBindings() reports false right after a run.
			dirtyFlags = 0L;
		}
	}

	static 
	{
		// Pairs five view ids with slots 1 through 5.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(2131429000, 1);
		viewIndexMap.put(2131428995, 2);
		viewIndexMap.put(2131428383, 3);
		viewIndexMap.put(2131428378, 4);
		viewIndexMap.put(2131428382, 5);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
