package app.model3;

/**
 * Cache of ad loaders AppBaseApplication drops on low memory. Nothing in the tree fills it, so
 * there is nothing to drop.
 */
public final class AdLoaderFactory {
    public static void clearCache() {
    }
}
