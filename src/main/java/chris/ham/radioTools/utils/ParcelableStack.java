/*
 * Copies a stack of Parcelables into an ArrayList under one fixed Bundle key and rebuilds a new
 * stack from that list. Saving iterates the stack from bottom to top. Restoring pushes the items
 * back in that same order, so the top element ends up on top again.
 */
package chris.ham.radioTools.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of Parcelables that can be saved to and restored from a Bundle.
 **/
public class ParcelableStack<T extends Parcelable> extends Stack<T> {
    private static final String KEY_PARCELABLE_STACK = "parcelable_stack";

    /**
     * Expects a Bundle previously filled by saveInstanceState, since it reads only that key.
     */
    public static <E extends Parcelable> ParcelableStack<E> fromSavedState(Bundle savedInstanceState) {
        return restoreStack(savedInstanceState.<E>getParcelableArrayList(KEY_PARCELABLE_STACK));
    }

    private static<E extends Parcelable> ParcelableStack<E> restoreStack(ArrayList<E> savedStack) {
        ParcelableStack<E> stack = new ParcelableStack<E>();
        for (E o : savedStack) {
            stack.push(o);
        }

        return stack;
    }

    public void saveInstanceState(Bundle savedInstanceState) {
        ArrayList<T> list = new ArrayList<T>();
        for (T o : this) {
            list.add(o);
        }
        savedInstanceState.putParcelableArrayList(KEY_PARCELABLE_STACK, list);
    }
}
