/*
 * Holds an immutable snapshot of the travel end screen: loading flag, error text, loaded travel,
 * video-generation flag and sharing flag. copy builds a changed snapshot, with mask bits choosing
 * which fields keep the old values. equals and hashCode cover all five fields, so a StateFlow
 * holding these snapshots skips a new value equal to the current one.
 */
package travel.end;

import c4.i_2;
import kotlin.jvm.internal.Intrinsics;

import com.zalterio.playground.data.model.TravelVO;

public final class EndUiState {
    public final boolean loading;
    public final String error;
    public final TravelVO travel;
    public final boolean videoGenerating;
    public final boolean sharing;
    
    public EndUiState(boolean loading, String error, com.zalterio.playground.data.model.TravelVO vo, boolean videoGenerating, boolean sharing) {
        this.loading = loading;
        this.error = error;
        this.travel = vo;
        this.videoGenerating = videoGenerating;
        this.sharing = sharing;
    }
    
    // A set bit in mask keeps the value of state for that field
    public static EndUiState copy(EndUiState state, boolean loading, String error, com.zalterio.playground.data.model.TravelVO vo, boolean videoGenerating, boolean sharing, int mask) {
        if((mask & 1) != 0) {
            loading = state.loading;
        }
        
        if((mask & 2) != 0) {
            error = state.error;
        }
        
        if((mask & 4) != 0) {
            vo = state.travel;
        }
        
        if((mask & 8) != 0) {
            videoGenerating = state.videoGenerating;
        }
        
        if((mask & 16) != 0) {
            sharing = state.sharing;
        }
        
        return new EndUiState(loading, error, vo, videoGenerating, sharing);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof EndUiState)) {
            return false;
        } else {
            EndUiState uiState = (EndUiState)obj;
            if(this.loading != uiState.loading) {
                return false;
            } else if(!Intrinsics.areEqual(error, uiState.error)) {
                return false;
            } else if(!Intrinsics.areEqual(travel, uiState.travel)) {
                return false;
            } else if(videoGenerating != uiState.videoGenerating) {
                return false;
            } else {
                return sharing == uiState.sharing;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31 between steps; a null error
        // or null travel adds 0.
        int result = Boolean.hashCode(loading) * 31;
        String o = error;
        int v;
        if(o == null) {
            v = 0;
        } else {
            v = o.hashCode();
        }

        result = (result + v) * 31;
        TravelVO travelVO = travel;
        int b = 0;
        if(travelVO != null) {
            b = travelVO.hashCode();
        }

        result = i_2.d((result + b) * 31, 31, videoGenerating);
        return Boolean.hashCode(sharing) + result;
    }
    
    @Override
    public final String toString() {
        // The initial state prints as EndUiState(loading=true, error=null, travel=null,
        // videoGenerating=false, sharing=false).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EndUiState(loading=");
        stringBuilder.append(loading);
        stringBuilder.append(", error=");
        stringBuilder.append(error);
        stringBuilder.append(", travel=");
        stringBuilder.append(travel);
        stringBuilder.append(", videoGenerating=");
        stringBuilder.append(videoGenerating);
        stringBuilder.append(", sharing=");
        stringBuilder.append(sharing);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
