/*
 * Final class with a private constructor, so it cannot be instantiated and declares nothing beyond
 * what PreconditionsFacadeBase supplies.
 */
package app.telrivio;

/**
 * kotlin 多文件门面类
 */
public final class PreconditionsFacadeKt extends PreconditionsFacadeBase {

    private PreconditionsFacadeKt() {
    }

}
