// Stands in for the notch-compat library's MIUI Android O screen (vendor.MiuiImpl; not on Maven Central). The ROM's own notch
// API is not here: it answers like DefaultImpl.
package vendor;

public class MiuiImpl extends DefaultImpl {
}
