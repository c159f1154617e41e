package ads;

/** Hilt injector of DebugAdActivity: its ad repository comes from the singleton component (see di.ActivityComponentImpl). */
public interface DebugAdActivityInjector {
}
