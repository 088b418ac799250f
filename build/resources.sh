#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt: unpacked AAR resources plus src/main/res go into
# target/resources.ap_ and the R classes (app.main.R and one R per library package). The AARs'
# classes join target/classes (test-only AARs join target/test-classes), and Robolectric is told
# where the resources are through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"

# Each AAR that maven-dependency-plugin copied is unpacked into a folder of its own.
for kind in aars test-aars; do
  for file in "$target/$kind"/*.aar; do
    [ -f "$file" ] || continue
    dir=${file%.aar}
    [ -d "$dir" ] || unzip -q -o "$file" -d "$dir"
  done
done

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*/; do
  if [ -d "$aar/res" ]; then
    # aapt reads <item type="id"/> but not the newer <id/> element.
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$aar/res")
  fi
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
done
for aar in "$target"/test-aars/*/; do
  unzip -q -o "$aar/classes.jar" -d "$target/test-classes"
done

# The Fragmentation stand-in's R: its four h_fragment_* anims live in src/main/res.
packages+=(me.yokeyword.fragmentation)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=app.main
PROPS
