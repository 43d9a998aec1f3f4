/*
 * Declares fifteen empty marker annotation types as nested members of one class. None declares
 * elements or a retention, so each keeps the default class-file retention and cannot be read
 * through reflection at run time.
 */
package app.annotation;

public class AnnotationHolder {
    public @interface ModeMarker {
    }

    public @interface StateMarker {
    }

    public @interface ActionMarker {
    }

    public @interface TypeMarker {
    }

    public @interface StyleMarker {
    }

    public @interface OrderMarker {
    }

    public @interface LevelMarker {
    }

    public @interface ScopeMarker {
    }

    public @interface LabelMarker {
    }

    public @interface StatusMarker {
    }

    public @interface FormatMarker {
    }

    public @interface PhaseMarker {
    }

    public @interface SourceMarker {
    }

    public @interface TargetMarker {
    }

    public @interface UnitMarker {
    }
}
