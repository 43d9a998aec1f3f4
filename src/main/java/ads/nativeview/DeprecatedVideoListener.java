/*
 * Subtype of VideoShowListener that adds no methods; the annotation makes Java flag its uses as
 * deprecated.
 */
package ads.nativeview;

@Deprecated
public interface DeprecatedVideoListener extends VideoShowListener {
}
