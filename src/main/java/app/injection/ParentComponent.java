package app.injection;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** The activity-retained component the view model components hang from; it draws on the application component. */
public class ParentComponent implements ActivityRetainedComponent {
    public final ApplicationComponent applicationComponent;

    public ParentComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
