// Stand-in for the Adjust SDK's AdjustAttribution: the attribution that
// OnAttributionChangedListener receives. No attribution server is reached here, so the caller
// reads none of its members.
package com.adjust.sdk;

public class AdjustAttribution {
}
