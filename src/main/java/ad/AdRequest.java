package ad;

/**
 * Holds whether the check-in setting has arrived (HomeActivity sets it when CheckInManager hands
 * the setting over). Nothing in the tree reads it.
 */
public final class AdRequest {
    private static final AdRequest INSTANCE = new AdRequest();

    private boolean checkInState;

    private AdRequest() {
    }

    public static AdRequest getInstance() {
        return INSTANCE;
    }

    public void setCheckInState(boolean checkInState) {
        this.checkInState = checkInState;
    }
}
