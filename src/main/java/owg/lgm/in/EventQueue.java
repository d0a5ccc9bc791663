package owg.lgm.in;

import java.util.ArrayList;
import java.util.List;

/**
 * Events in the order they came: types.get(i) happened to ids.get(i).
 */
public class EventQueue<T, ID>
	{
		public final List<T> types = new ArrayList<>();
		public final List<ID> ids = new ArrayList<>();

		public int size()
			{
				return types.size();
			}

		public void add(T type, ID id)
			{
				types.add(type);
				ids.add(id);
			}

		public void clear()
			{
				types.clear();
				ids.clear();
			}
	}
