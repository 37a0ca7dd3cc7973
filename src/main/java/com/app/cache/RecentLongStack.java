package com.app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Vector;

/**
 * Bounded stack of at most four longs, persisted as one comma-separated string under a preference
 * key.
 */
class RecentLongStack {
	private Vector<Long> entries;

	private String prefKey;

	private Context context;

	/**
	 * Construct a stack linked to a shared preference key
	 */
	public RecentLongStack(Context context, String prefKey) {
		this.entries = new Vector<Long>(4);
		this.context = context;
		this.prefKey = prefKey;
	}

	/**
	 * Read and load a long stack from Shared preferences
	 */
	public static RecentLongStack load(Context context, String prefKey) {
		String data = PrefStore.getStackPreferences(context).getString(prefKey, null);
		RecentLongStack stack = new RecentLongStack(context, prefKey);
		if (!TextUtils.isEmpty(data)) {
			// Blank or unparsable entries are skipped, and values are pushed in stored order. For
			// example, "5, x,7" loads 5 then 7, leaving 7 on top.
			String[] entries = data.split(",");
			for (String entry : entries) {
				entry = entry.trim();
				if (!TextUtils.isEmpty(entry)) {
					Long value = Long.valueOf(-1);
					try {
						value = Long.parseLong(entry);
					} catch (Exception e) {
						continue;
					}
					stack.push(value);
				}
			}
		}
		return stack;
	}

	/**
	 * Returns the topmost member - returns -1 if stack is empty
	 */
	public Long pop() {
		Long val;
		if (entries.size() <= 0) {
			// -1 doubles as the empty marker, so a stored -1 cannot be told apart from an empty
			// stack.
			return Long.valueOf(-1);
		} else {
			val = entries.remove(entries.size() - 1);
		}
		return val;
	}

	/**
	 * Pushes a value. The stack is limited to four members maximum. If limit
	 * exceeded oldest member is removed
	 */
	public void push(Long value) {
		// The oldest entry is at index 0. Pushing 5 onto [1,2,3,4] leaves [2,3,4,5].
		while (entries.size() >= 4) {
			entries.remove(0);
		}
		entries.add(value);
	}

	/**
	 * Saves the stack to shared preferences
	 */
	public void save() {
		// toString empties the stack, so after save the in-memory stack is empty.
		String data = toString();
		SharedPreferences.Editor edit = PrefStore.getStackPreferences(context).edit();
		// An empty stack removes the key rather than storing an empty value.
		if (TextUtils.isEmpty(data)) {
			edit.remove(prefKey).commit();
		} else {
			edit.putString(prefKey, data).commit();
		}
	}

	/**
	 * String form of stack - Comma delimited values - First pushed to last
	 * pushed. Empties the stack as a side effect.
	 */
	@Override
	public String toString() {
		int size = entries.size();
		if (size <= 0) {
			return null;
		} else {
			// 4 is only the starting capacity; the buffer grows as needed.
			StringBuffer buff = new StringBuffer(4);
			for (int i = 0; i < size; i++) {
				buff.append(entries.get(i));
				if (i != size - 1) {
					buff.append(",");
				}
			}
			entries.clear();
			return buff.toString();
		}
	}

}
