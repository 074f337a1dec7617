// Stand-in for the Facebook SDK's HttpMethod: the methods GraphRequest is sent with here.
package com.facebook;

public enum HttpMethod {
    GET,
    DELETE
}
