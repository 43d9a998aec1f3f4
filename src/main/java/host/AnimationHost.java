package host;

/**
 * The owner of animated values (a MotionPath's points and offsets).
 */
public interface AnimationHost {
}
