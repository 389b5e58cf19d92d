package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class SmallLayoutBinding extends BaseFiveViewBinding
{
	public static final SparseIntArray viewIndexMap;
	public long dirtyFlags;

	public SmallLayoutBinding(androidx.databinding.c_2 bindingComponent, View root, View aroot)
	{
		super(bindingComponent, root, aroot);
	}

	@Override
	public final void A()
	{
		synchronized(this)
		{
			// A single bit tracks the whole layout, and y() reports true until v() clears it.
			dirtyFlags = 1L;
		}
		F();
	}

	@Override
	public final boolean y()
	{
		synchronized(this)
		{
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean D(int localFieldId, int fieldId, Object obj)
	{
		return false;
	}

	@Override
	public final void v()
	{
		synchronized(this)
		{
			dirtyFlags = 0L;
		}
	}

	static 
	{
		viewIndexMap = new SparseIntArray();
		// Ids fill slots 1 to 5, leaving slot 0 free for the root.
		viewIndexMap.put(2131429000, 1);
		viewIndexMap.put(2131428995, 2);
		viewIndexMap.put(2131428383, 3);
		viewIndexMap.put(2131428378, 4);
		viewIndexMap.put(2131428382, 5);
	}
}
