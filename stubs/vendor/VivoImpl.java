// Stands in for the notch-compat library's vivo Android O screen (vendor.VivoImpl; not on Maven Central). The ROM's own notch
// API is not here: it answers like DefaultImpl.
package vendor;

public class VivoImpl extends DefaultImpl {
}
