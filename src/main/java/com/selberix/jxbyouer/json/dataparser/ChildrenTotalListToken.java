/*
 * Gson type token that keeps the generic type, a List of Tb_Children_Total, for deserializing JSON
 * arrays.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ChildrenTotalListToken extends TypeToken<List<Tb_Children_Total>> {

}
