/*
 * Stores the tapped order in the activity's orderForm and opens ProtocolSpecificationActivity for
 * a result with request code 101. The reply reaches the activity's onActivityResult with that code
 * while orderForm still names the chosen order.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.entity.OrderForm;

class GetMemberOrderItemClickListener implements AdapterView.OnItemClickListener {
  final GetMemberFunctionActivity activity;

  GetMemberOrderItemClickListener(GetMemberFunctionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.orderForm = (OrderForm) activity.orderList.get(position);
    Intent intent = new Intent(activity, ProtocolSpecificationActivity.class);
    activity.startActivityForResult(intent, 101);
  }
}
