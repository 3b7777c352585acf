/*
 * Carries the dealer-list response payload, a repeated list of DealerInfo entries under tag 1. The
 * Builder collects the list and build(applyDefaults) turns it into the message's final list field.
 */
package tbclient.GetDealerList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DataRes extends Message
{
  public static final List<DealerInfo> DEFAULT_DEALER_INFO = Collections.emptyList();
  @ProtoField(label=Message.Label.REPEATED, tag=1)
  public final List<DealerInfo> dealer_info;
  
  private DataRes(Builder builder, boolean applyDefaults)
  {
    super(builder);
    if (applyDefaults)
    {
      // With defaults on, a missing list becomes the shared DEFAULT_DEALER_INFO rather than null,
      // so readers can iterate without a null check; a list that is present goes through
      // immutableCopyOf either way.
      if (builder.dealer_info == null)
      {
        this.dealer_info = DEFAULT_DEALER_INFO;
        return;
      }
      this.dealer_info = immutableCopyOf(builder.dealer_info);
      return;
    }
    this.dealer_info = immutableCopyOf(builder.dealer_info);
  }
  
  public static final class Builder
    extends Message.Builder<DataRes>
  {
    public List<DealerInfo> dealer_info;
    
    public Builder() {}
    
    public Builder(DataRes dataRes)
    {
      super(dataRes);
      if (dataRes == null) {
        return;
      }
      // The list goes through copyOf, unlike the plain reference assignments used for
      // single-valued fields in these builders.
      this.dealer_info = DataRes.copyOf(dataRes.dealer_info);
    }
    
    public DataRes build(boolean applyDefaults)
    {
      return new DataRes(this, applyDefaults);
    }
  }
}
