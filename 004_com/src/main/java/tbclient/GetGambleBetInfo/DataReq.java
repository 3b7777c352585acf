/*
 * Carries the bet-info request payload: a gid string (tag 1) plus the shared CommonReq (tag 2).
 * The Builder gathers both, and build(applyDefaults) decides whether a missing gid stays null or
 * is replaced.
 */
package tbclient.GetGambleBetInfo;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq extends Message
{
  public static final String DEFAULT_GID = "";
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String gid;
  @ProtoField(tag=2)
  public final CommonReq common;
  
  private DataReq(Builder builder, boolean applyDefaults)
  {
    super(builder);
    if (applyDefaults)
    {
      // Only gid gets a default: null becomes DEFAULT_GID and a set value is kept, while common is
      // assigned as is on every path; with defaults off, both fields pass straight through, nulls
      // included.
      if (builder.gid == null)
      {
        this.gid = DEFAULT_GID;
        this.common = builder.common;
        return;
      }
      this.gid = builder.gid;
      this.common = builder.common;
      return;
    }
    this.gid = builder.gid;
    this.common = builder.common;
  }
  
  public static final class Builder
    extends Message.Builder<DataReq>
  {
    public CommonReq common;
    public String gid;
    
    public Builder() {}
    
    public Builder(DataReq dataReq)
    {
      super(dataReq);
      if (dataReq == null) {
        return;
      }
      this.gid = dataReq.gid;
      this.common = dataReq.common;
    }
    
    public DataReq build(boolean applyDefaults)
    {
      return new DataReq(this, applyDefaults);
    }
  }
}
