/*
 * Restores objects after their owner is recreated. The nested provider collects class names and,
 * when the registry saves state, writes them as a list in a Bundle under the
 * "androidx.savedstate.Restarter" key. On the next creation the observer reads that Bundle back,
 * builds each named class through its no-argument constructor and calls onRecreated with the
 * owner. The two halves share only that key and the "classes_to_restore" entry.
 */
package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@SuppressLint({ "RestrictedApi" })
final class Recreator implements LifecycleEventObserver
{
    public final SavedStateRegistryOwner mOwner;
    
    public Recreator(final SavedStateRegistryOwner owner) {
        this.mOwner = owner;
    }
    
    @Override
    public void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        // The observer expects ON_CREATE as the first event it sees, and any other event raises an
        // AssertionError, so it has to be added before the lifecycle reaches created.
        if (event == Lifecycle.Event.ON_CREATE) {
            // Removing itself first means the restore runs at most once per registration, even if
            // one of the instances below throws.
            lifecycleOwner.getLifecycle().removeObserver(this);
            final Bundle restoredState = this.mOwner.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
            // A null Bundle means nothing was saved under the key, so there is nothing to
            // recreate.
            if (restoredState == null) {
                return;
            }
            final ArrayList<String> classes = restoredState.getStringArrayList("classes_to_restore");
            if (classes != null) {
                final Iterator<String> iterator = classes.iterator();
                while (iterator.hasNext()) {
                    // Classes are built and notified one at a time in list order, and an exception
                    // from any of them stops the rest.
                    reflectiveNew(iterator.next()).onRecreated(this.mOwner);
                }
                return;
            }
            throw new IllegalStateException("Bundle with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
        }
        else {
            throw new AssertionError("Next event must be ON_CREATE");
        }
    }
    
    // Instantiates the named AutoRecreated class through its no-arg constructor.
    private static SavedStateRegistry.AutoRecreated reflectiveNew(final String className) {
        final Class<? extends SavedStateRegistry.AutoRecreated> clazz;
        try {
            // Loading with initialize set to false leaves static initializers until the
            // constructor runs; asSubclass throws ClassCastException, which is not caught here, if
            // the class is not an AutoRecreated.
            clazz = Class.forName(className, false, Recreator.class.getClassLoader()).asSubclass(SavedStateRegistry.AutoRecreated.class);
        }
        catch (final ClassNotFoundException e) {
            throw new RuntimeException("Class " + className + " wasn't found", e);
        }
        final Constructor<? extends SavedStateRegistry.AutoRecreated> declaredConstructor;
        try {
            declaredConstructor = clazz.getDeclaredConstructor();
        }
        catch (final NoSuchMethodException e) {
            throw new IllegalStateException("Class " + clazz.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }
        // Making the constructor accessible lets a private or package-private no-argument
        // constructor work too.
        declaredConstructor.setAccessible(true);
        try {
            return declaredConstructor.newInstance();
        }
        catch (final Exception e) {
            throw new RuntimeException("Failed to instantiate " + className, e);
        }
    }
    
    public static final class SavedStateProvider implements SavedStateRegistry.SavedStateProvider
    {
        /**
         * Because this is a set, a name added twice is recorded once, and the saved list follows
         * the set's iteration order rather than the order of add calls.
         */
        public final Set<String> mClasses;
        
        public SavedStateProvider(final SavedStateRegistry savedStateRegistry) {
            this.mClasses = new HashSet<String>();
            // This key is the one the observer consumes, which is what links saving here to
            // restoring there.
            savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
        }

        // Called by SavedStateRegistry.runOnNextRecreation for each class to recreate.
        public void add(final String className) {
            this.mClasses.add(className);
        }
        
        @Override
        public Bundle saveState() {
            final Bundle bundle = new Bundle();
            // The set is copied into a new ArrayList because Bundle stores string lists as
            // ArrayList; after add("A"), add("B"), add("A") the list holds two names.
            bundle.putStringArrayList("classes_to_restore", new ArrayList<String>(this.mClasses));
            return bundle;
        }
    }
}
