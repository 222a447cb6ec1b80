/*
 * Empty base type that each element class in this package extends.
 */
package com.obravia.platform.api.devparam;

class ParamElement {
}
