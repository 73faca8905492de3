// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * result() and error() give bare values or null, not Optional as in DataFixerUpper.
 */
public record DataResult<R>(R result, Supplier<String> error) {
    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }

    public static <R> DataResult<R> error(Supplier<String> error) { return new DataResult<>(null, error); }
}
