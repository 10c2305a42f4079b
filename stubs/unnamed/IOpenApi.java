// Stand-in for a Tencent SDK type that QGSDK and QQSDK2 name. They never use it, so it is empty.
package unnamed;

public interface IOpenApi {
}
