package app.ocr.parse;

import app.error.IdentifyError;

/**
 * Restores an object of type T from the given path; failures are reported as IdentifyError.
 */
public interface Loader2<T> {

    /**
     * 根据路径重新还原对象
     *
     * @param path 对象路径
     * @return 还原对象
     */
    T load(String path) throws IdentifyError;
}
