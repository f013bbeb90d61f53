/*
 * A Function that maps an ActivityStateResponse to its audit-passed flag; any other input throws
 * ClassCastException.
 */
package app.mapper;

import androidx.arch.core.util.Function;
import app.info.model.ActivityStateResponse;

public final class StateMapper<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ActivityStateResponse) obj).isAuditPassed();
    }
}
