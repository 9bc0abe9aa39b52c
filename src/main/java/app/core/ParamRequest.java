/*
 * A RestRequest that carries an index, a count and a Jackson JavaType for its result, and builds
 * its URL from the endpoint and base URL with the index as the only path value.
 */
package app.core;

import android.os.Handler;

import com.fasterxml.jackson.databind.JavaType;

public class ParamRequest extends RestRequest {

    public final int index;
    public final int count;
    public final JavaType javaType;

    public ParamRequest(
            String restTaskName,
            ApiBase api,
            JavaType javaType,
            ApiEndpointRef ref,
            Handler handler,
            int index,
            int count) {
        // The name, api, endpoint and handler go to RestRequest, while the other three values are
        // kept here for the getters.
        super(restTaskName, api, ref, handler);
        this.javaType = javaType;
        this.index = index;
        this.count = count;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public JavaType getResultType() {
        return javaType;
    }

    @Override
    public String getPath(Object... opt) {
        // The opt arguments are ignored. Index 3 fills the route's %s with "3".
        return endpoint.buildUrl(api.getBaseUrl(), "" + index);
    }
}
