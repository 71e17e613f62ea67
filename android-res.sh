#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml), after the AARs are copied to target/aars.
# Unpacks each AAR's classes onto the class path, makes R with Debian's aapt from the app's
# res/ and the libraries' res/, and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")"
out=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aars/unpacked" "$out/generated-sources/r"
mkdir -p "$out/aars/unpacked" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"

res_dirs=()
packages=()
for aar in "$out"/aars/main/*.aar; do
    dir="$out/aars/unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
    fi
    # A library whose code reads resources (its R.txt lists some) gets an R of its own package.
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# AARs that only the tests use (such as androidx.test:monitor) go on the test class path.
for aar in "$out"/aars/test/*.aar; do
    [ -f "$out/aars/main/$(basename "$aar")" ] && continue
    dir="$out/aars/unpacked/test-$(basename "$aar" .aar)"
    unzip -q -o "$aar" classes.jar -d "$dir"
    unzip -q -o "$dir/classes.jar" -d "$out/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixnevio.myapplication
EOF
