package ads;

/** Told when a rewarded ad ends: whether the user earned the reward. */
public interface RewardedCallback {
    void onRewardedFinished(boolean rewarded);
}
