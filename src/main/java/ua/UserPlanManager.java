package ua;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translation model the user picked on the text input screen ({@link #a}, a state flow the
 * screen observes): the free model until another one is picked and allowed.
 */
public final class UserPlanManager {

    public static final UserPlanManager instance = new UserPlanManager();

    public final MutableStateFlow<AccessModel> a = StateFlowKt.MutableStateFlow(AccessModel.FREE);

    private UserPlanManager() {
    }

    /** The model picked now. */
    public AccessModel currentPlan() {
        return a.getValue();
    }

    /** Makes the model the one picked. */
    public void select(AccessModel plan) {
        if (plan != null) {
            a.setValue(plan);
        }
    }

    /** Whether the model is one of the premium models. */
    public static boolean isPremium(AccessModel plan) {
        return plan != null && plan.isPremium();
    }
}
