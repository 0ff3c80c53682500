package com.google.android.gms.internal.measurement;

import app.scope.DependencyScope;

/**
 * Stand-in for the measurement interpreter's evaluator, which its caller hands in: evaluates one
 * statement in a scope.
 */
public interface w_2 {
    o_2 a(DependencyScope scope, o_2 statement);
}
