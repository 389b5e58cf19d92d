/*
 * Binding that tracks one dirty bit: invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it without touching any view, and hasPendingBindings() reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class GridLayoutBinding extends BaseGridBinding
{
	public static final SparseIntArray viewIndexMap;
	public long dirtyFlags;

	public GridLayoutBinding(int localFieldCount, View root, Object aroot)
	{
		super(aroot, root, localFieldCount);
	}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			// Written under the lock so hasPendingBindings() on another thread sees a consistent
			// value.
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
			dirtyFlags = 0L;
		}
	}

	static 
	{
		// Pairs eight view ids with slots 1 through 8.
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(2131427660, 1);
		viewIndexMap.put(2131427973, 2);
		viewIndexMap.put(2131427659, 3);
		viewIndexMap.put(2131427971, 4);
		viewIndexMap.put(2131427661, 5);
		viewIndexMap.put(2131427975, 6);
		viewIndexMap.put(2131427652, 7);
		viewIndexMap.put(2131427901, 8);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every id is reported as not set.
        return false;
    }
}
