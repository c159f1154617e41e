package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.util.WeakHashMap

private val holders = WeakHashMap<ActivityComponentManager, SavedStateHandleHolder>()

/**
 * The saved-state holder of the screen a Hilt component manager serves (Hilt keeps it inside the
 * manager; this Hilt version doesn't hand it out): one per manager, invalid until the screen gives
 * it its creation extras.
 */
fun ActivityComponentManager.getSavedStateHandleHolder(): SavedStateHandleHolder =
    synchronized(holders) { holders.getOrPut(this) { SavedStateHandleHolder(null) } }

/** The same holder, read as a property (the file screen's form). */
val ActivityComponentManager.savedStateHandleHolder: SavedStateHandleHolder
    @JvmName("savedStateHandleHolderOf") get() = getSavedStateHandleHolder()
