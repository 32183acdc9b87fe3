// Stand-in for AppLovin MAX (an ad service that cannot run here): why a load failed.
package com.applovin.mediation;

public interface MaxError {
}
