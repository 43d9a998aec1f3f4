// Stands in for the notch-compat library's Android P+ screen on MIUI (fake notch setting) (vendor.AndroidPImpl; not on Maven Central). The ROM's own notch
// API is not here: it answers like AndroidOImpl.
package vendor;

public class AndroidPImpl extends AndroidOImpl {
}
