#!/usr/bin/env bash
# Android build step run by Maven (exec-maven-plugin, generate-sources) after
# maven-dependency-plugin:build-classpath has listed the AAR files (in ~/.m2) in target/aars.txt.
#  1. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into target/classes
#  2. compiles app + library resources with aapt (v1, Debian package 'aapt') into target/resources.ap_,
#     generating R.java for the app package (aapt) and for every library package (android-rjava.py)
#  3. stages src/main/java, less the files named in tools/build-excludes.txt, in target/src (the
#     source folder that Maven compiles) and writes BuildConfig from the Maven properties
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where the
#     manifest / resource apk / assets are.
set -euo pipefail
base=$(cd "$1" && pwd); pkg=$2; m2=$4; vcode=$5; vname=$6; api=$7; cenv=$8; cdev=$9
t=$base/target; aar=$t/aar; gen=$t/generated-sources/aapt
fw=$3   # framework resources to compile against (aapt -I reads its resources.arsc)
rm -rf "$gen"; mkdir -p "$gen" "$t/classes" "$t/test-classes/com/android/tools" "$t/assets"

dirs=()
while IFS= read -r f || [ -n "$f" ]; do   # unzip each AAR once, to target/aar/<group.artifact-version>
  [ -n "$f" ] || continue
  d=$aar/$(echo "${f#"$m2"/}" | sed 's#/[^/]*/[^/]*$##; s#/#.#g')-$(basename "$(dirname "$f")")
  [ -d "$d" ] || { mkdir -p "$d.tmp" && unzip -qo "$f" -d "$d.tmp" && mv "$d.tmp" "$d"; }
  dirs+=("$d")
done < <(tr ':' '\n' < "$t/aars.txt")
# app res: a copy, so that the fixes below never touch src/
rm -rf "$t/res"; cp -r "$base/src/main/res" "$t/res"
# AAPT2-only syntax -> aapt v1 syntax (macros need all res dirs at once)
python3 "$base/tools/android-res-fix.py" "$t/res" "${dirs[@]/%//res}"
if ! cmp -s "$t/aars.txt" "$t/classes/.aars.txt"; then   # (again only when the AAR list changed)
  for d in "${dirs[@]}"; do
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  done
  cp "$t/aars.txt" "$t/classes/.aars.txt"
fi

res=(-S "$t/res"); libs=()
for d in "${dirs[@]}"; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] &&
    libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/assets/"
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$t/assets/"

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$t/assets" -I "$fw" \
  -J "$gen" --output-text-symbols "$t" -F "$t/resources.ap_"
# library R classes (their packages and symbol lists come from each AAR)
python3 "$base/tools/android-rjava.py" "$t/R.txt" "$gen" "${libs[@]}"

# sources that compile, and BuildConfig
rm -rf "$t/src"; mkdir -p "$t/src"
cp -r "$base/src/main/java/." "$t/src/"
(cd "$t/src" && grep -v '^#' "$base/tools/build-excludes.txt" | xargs -r rm -rf)
d=$gen/${pkg//.//}; mkdir -p "$d"
cat > "$d/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$pkg";
  public static final int VERSION_CODE = $vcode;
  public static final String VERSION_NAME = "$vname";
  public static final String API_BASE_URL = "$api";
  public static final String CASHLESS_ENVIRONMENT = "$cenv";
  public static final String CASHLESS_DEV_URL = "$cdev";
}
JAVA

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
